# type|name|parent|left|top|width|height|visible|text|color  (dip or N%x / N%y of the loading parent)
# Values are before the designer script's scaleAll, which grows them about 8% on a 360x640 dip screen.
# inner_aboutus (in aboutus.sv.Panel): the code stacks the txt_* labels inside bgtxt_pnl and sizes it from them
Panel|icon_pnl||130|50|100|100|1||#FF5D7534
Panel|bgtxt_pnl||5%x|175|90%x|300|1||#FF4E342E
Label|txt_persianapk|bgtxt_pnl|3%x|20|84%x|30|1|گروه نرم‌افزاری پرشین اِی‌پی‌کی|
Label|txt_lbl|bgtxt_pnl|3%x|55|84%x|30|1|برنامه پرسمان محرم|
Label|txt_lbl2|bgtxt_pnl|3%x|90|84%x|30|1|پرسش و پاسخ عاشورایی با همکاری رادیو معارف|
Label|txt_lbl3|bgtxt_pnl|3%x|125|84%x|30|1|ارتباط با ما:|
Label|txt_site|bgtxt_pnl|3%x|160|84%x|30|1|www.developer-site.example|
Label|txt_email|bgtxt_pnl|3%x|195|84%x|30|1|info@developer-site.example|
Label|txt_copyright|bgtxt_pnl|3%x|230|84%x|30|1|تمامی حقوق محفوظ است.|
