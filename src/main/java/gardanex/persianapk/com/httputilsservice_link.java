/*
 * Hands three HTTP helper calls straight on to the httputilsservice module's static methods and
 * returns what they return. Arguments pass through unchanged, so the job name, module class and
 * url mean exactly what httputilsservice makes of them. None of the three methods reads this
 * class's instance fields.
 */
package gardanex.persianapk.com;

import anywheresoftware.b4a.BA;

/** The service behind httputils_link: httputilsservice's code, run with httputils_link's own state. */
public class httputilsservice_link {
private static httputilsservice_link mostCurrent = new httputilsservice_link();
public anywheresoftware.b4a.keywords.Common __c = null;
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
public gardanex.persianapk.com.httputils_link _httputils_link = null;
public gardanex.persianapk.com.comment _comment = null;
public gardanex.persianapk.com.about_prog _about_prog = null;
public gardanex.persianapk.com.scrollinglabels _scrollinglabels = null;
public gardanex.persianapk.com.ads _ads = null;
public gardanex.persianapk.com.avazang _avazang = null;
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Passes the caller's BA and module class on with the job, so any completion handling is whatever
 * httputilsservice does for that module and url.
 */
public static String  _submitjob(BA _ba,Class<?> _module,String _jobname,String _url) throws Exception{
return httputilsservice._submitjob(_ba,_module,_jobname,_url);
}
/**
 * The answer comes from httputilsservice's records for this module and url, not from anything kept
 * here.
 */
public static boolean  _issuccess(Class<?> _module,String _url) throws Exception{
return httputilsservice._issuccess(_module,_url);
}
/**
 * Both the target folder and file name are passed through untouched; any failure to write comes
 * back as httputilsservice's exception.
 */
public static String  _savefile(Class<?> _module,String _url,String _dir,String _filename) throws Exception{
return httputilsservice._savefile(_module,_url,_dir,_filename);
}
}
