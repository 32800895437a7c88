# type|name|parent|left|top|width|height|visible|text|color  (dip or N%x / N%y of the loading parent)
# Values are before the designer script's scaleAll, which grows them about 8% on a 360x640 dip screen.
# splash (module main): the logo, centred by LS_splash
Panel|logopnl||80|220|200|200|1||#FF5D7534
