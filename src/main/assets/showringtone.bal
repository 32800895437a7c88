# type|name|parent|left|top|width|height|visible|text|color  (dip or N%x / N%y of the loading parent)
# Values are before the designer script's scaleAll, which grows them about 8% on a 360x640 dip screen.
# showringtone: the list (sv) is made in code between the tabs and back_play_pnl; panel1 is the backdrop.
# back_play_pnl (player strip) starts hidden: mycode._showanimated_control_pnl brings it in.
Panel|panel1||0|0|100%x|100%y|1||#FF2B1B17
Panel|toppnl||0|0|100%x|60|1||#FF5D7534
Button|logo_back|toppnl|2%x|8|44|44|1|بازگشت|
Label|page_title|toppnl|60|5|240|50|1||
Button|sidebar_btn|toppnl|80%x|8|44|44|1|منو|
ToggleButton|showfavoritebtn||0|57|50%x|40|1||
ToggleButton|showallnavabtn||50%x|57|50%x|40|1||
Panel|back_play_pnl||0|68%y|100%x|17%y|0||#FF8D6E63
Label|lbl_onvan|back_play_pnl|30|0|300|5%y|1||
Label|lbl_mojri|back_play_pnl|30|5%y|300|3%y|1||
SeekBar|seekbar|back_play_pnl|15|8%y|330|4%y|1||
Label|lblposition|back_play_pnl|105|12%y|150|4%y|1||
Panel|bottompnl||0|86%y|100%x|7%y|1||#FF5D7534
Panel|backpanel||0|0|100%x|100%y|0||
Panel|dialoge||30|200|300|161|0||#FFF5F5F5
Label|diag_title|dialoge|10|8|280|30|1||
Label|diag_text|dialoge|10|40|280|70|1||
Button|yes_btn|dialoge|40|116|70|40|1||
Button|no_btn|dialoge|190|116|70|40|1||
Panel|dialoge_update||30|200|300|161|0||#FFF5F5F5
Label|diag_update_title|dialoge_update|10|8|280|30|1||
Label|diag_update_text|dialoge_update|10|40|280|70|1||
Button|yes_update_btn|dialoge_update|40|116|70|40|1||
Button|no_update_btn|dialoge_update|190|116|70|40|1||
