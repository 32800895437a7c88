# type|name|parent|left|top|width|height|visible|text|color  (dip or N%x / N%y of the loading parent)
# Values are before the designer script's scaleAll, which grows them about 8% on a 360x640 dip screen.
# animation: revealed one after another (start hidden); LS_animation sizes parcham and big_logo from mehrab
Panel|mehrab||0|0|100%x|92%y|0||#FF1B2E12
Panel|parcham||45|390|270|211|0||#FF101010
Panel|big_logo||69|125|222|241|0||#FFDDDDDD
