# type|name|parent|left|top|width|height|visible|text|color  (dip or N%x / N%y of the loading parent)
# Values are before the designer script's scaleAll, which grows them about 8% on a 360x640 dip screen.
# ads (after exit): LS_ads gives topads the 685x584 aspect and fits mediumads (685x393) above demo_btn
Panel|topads||0|0|100%x|307|1||
Panel|mediumads||0|307|360|206|1||
Button|demo_btn||30%x|80%y|40%x|8%y|1|خروج|#FF5D7534
