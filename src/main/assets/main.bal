# type|name|parent|left|top|width|height|visible|text|color  (dip or N%x / N%y of the loading parent)
# Values are before the designer script's scaleAll, which grows them about 8% on a 360x640 dip screen.
# main (module asli): views revealed by _showsplash start hidden; LS_main sizes and places the buttons,
# bg_madah_pnl and big_logo. mahdoode_pnl holds the sliding speaker panels (their top is given in its coordinates).
Panel|bg_pnl||0|0|100%x|100%y|0||#FF2B1B17
Panel|toppnl||0|0|100%x|60|1||#FF5D7534
Label|page_title|toppnl|15%x|5|70%x|50|1|پرسمان محرم|
Button|sidebar_btn|toppnl|80%x|8|44|44|1|منو|
Panel|big_logo||61|45|238|238|0||#FFDDDDDD
Panel|bg_madah_pnl||0|283|100%x|129|0||#FF4E342E
Label|madah_name|bg_madah_pnl|0|86|92%x|40|0||
Panel|mahdoode_pnl||0|0|100%x|100%y|1||
Button|hamrah_btn||2%x|400|35%x|125|0|برنامه‌های محرم|#FF6D4C41
Button|about_prog_btn||56%x|400|35%x|125|0|درباره برنامه|#FF6D4C41
Button|avazang_btn||117|485|35%x|125|0|آوازنگ|#FF6D4C41
Panel|bottompnl||0|85%y|100%x|7%y|1||#FF5D7534
Panel|open_lock_pnl|bottompnl|3%x|1%y|80|5%y|1||
Button|button1|bottompnl|85%x|1%y|40|5%y|0||
Panel|backpanel||0|0|100%x|100%y|0||
Panel|dialoge||30|200|300|161|0||#FFF5F5F5
Label|diag_title|dialoge|10|8|280|30|1||
Label|diag_text|dialoge|10|40|280|70|1||
Button|yes_btn|dialoge|20|116|70|40|1||
Button|fivestar_btn|dialoge|115|115|70|40|1||
Button|no_btn|dialoge|210|116|70|40|1||
Panel|dialoge_update||30|200|300|161|0||#FFF5F5F5
Label|diag_update_title|dialoge_update|10|8|280|30|1||
Label|diag_update_text|dialoge_update|10|40|280|70|1||
Button|yes_update_btn|dialoge_update|40|116|70|40|1||
Button|no_update_btn|dialoge_update|190|116|70|40|1||
