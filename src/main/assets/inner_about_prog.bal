# type|name|parent|left|top|width|height|visible|text|color  (dip or N%x / N%y of the loading parent)
# Values are before the designer script's scaleAll, which grows them about 8% on a 360x640 dip screen.
# inner_about_prog (in about_prog.sv.Panel): centred horizontally by LS_inner_about_prog
Panel|icon_pnl||130|30|100|100|1||#FF5D7534
Panel|bgtxt_pnl||5%x|150|90%x|240|1||#FF4E342E
Button|about_prog_btn||100|410|160|45|1|درباره برنامه|#FF8D6E63
