# type|name|parent|left|top|width|height|visible|text|color  (dip or N%x / N%y of the loading parent)
# Values are before the designer script's scaleAll, which grows them about 8% on a 360x640 dip screen.
# aboutus: sv lies between toppnl and bottompnl (LS_aboutus); inner_aboutus is loaded into sv.Panel
Panel|toppnl||0|0|100%x|60|1||#FF5D7534
Button|logo_back|toppnl|2%x|8|44|44|1|بازگشت|
Label|page_title|toppnl|15%x|5|70%x|50|1|درباره ما|
Button|sidebar_btn|toppnl|80%x|8|44|44|1|منو|
ScrollView|sv||0|60|100%x|480|1||
Panel|bottompnl||0|85%y|100%x|7%y|1||#FF5D7534
Panel|open_lock_pnl|bottompnl|3%x|1%y|80|5%y|1||
Panel|backpanel||0|0|100%x|100%y|0||
Panel|dialoge_update||30|200|300|161|0||#FF3E2723
Label|diag_update_title|dialoge_update|10|8|280|30|1||
Label|diag_update_text|dialoge_update|10|40|280|70|1||
Button|yes_update_btn|dialoge_update|40|116|70|40|1||
Button|no_update_btn|dialoge_update|190|116|70|40|1||
