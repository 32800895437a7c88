/*
 * Static download facade whose state lives in this class's own fields. _download, _issuccess and
 * _savefile each pass httputils_link.class to the matching httputilsservice_link method, so
 * results and flags are kept apart from other callers. The caller sets _callbackactivity and the
 * three _callback*sub fields before _download to choose who hears of progress and completion.
 */
package gardanex.persianapk.com;

import anywheresoftware.b4a.BA;

public class httputils_link {
private static httputils_link mostCurrent = new httputils_link();
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Read by name through the module's Class, so these must stay public static fields with exactly
 * these names.
 */
public static String _callbackactivity = "";
public static String _callbackjobdonesub = "";
public static String _callbackurldonesub = "";
public static String _callbackprogresssub = "";
/**
 * Written by the service per job: _working while any job is in flight, and _complete once a job
 * has reported.
 */
public static boolean _working = false;
public static boolean _complete = false;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public gardanex.persianapk.com.main _main = null;
public gardanex.persianapk.com.asli _asli = null;
public gardanex.persianapk.com.showringtone _showringtone = null;
public gardanex.persianapk.com.mycode _mycode = null;
public gardanex.persianapk.com.aboutus _aboutus = null;
public gardanex.persianapk.com.radiomaaref _radiomaaref = null;
public gardanex.persianapk.com.animation _animation = null;
public gardanex.persianapk.com.httputils _httputils = null;
public gardanex.persianapk.com.httputilsservice _httputilsservice = null;
public gardanex.persianapk.com.httputilsservice_link _httputilsservice_link = null;
public gardanex.persianapk.com.comment _comment = null;
public gardanex.persianapk.com.about_prog _about_prog = null;
public gardanex.persianapk.com.scrollinglabels _scrollinglabels = null;
public gardanex.persianapk.com.ads _ads = null;
public gardanex.persianapk.com.avazang _avazang = null;
/**
 * Resets the callback names to empty and both flags to false.
 */
public static String  _process_globals() throws Exception{
_callbackactivity = "";
_callbackjobdonesub = "";
_callbackurldonesub = "";
_callbackprogresssub = "";
_working = false;
_complete = false;
return "";
}
public static String  _download(BA _ba,String _jobname,String _url) throws Exception{
 //httputilsservice_link fetches it and calls back the module named _callbackactivity
return httputilsservice_link._submitjob(_ba,httputils_link.class,_jobname,_url);
}
public static boolean  _issuccess(BA _ba,String _url) throws Exception{
return httputilsservice_link._issuccess(httputils_link.class,_url);
}
public static String  _savefile(BA _ba,String _url,String _dir,String _filename) throws Exception{
return httputilsservice_link._savefile(httputils_link.class,_url,_dir,_filename);
}
}
