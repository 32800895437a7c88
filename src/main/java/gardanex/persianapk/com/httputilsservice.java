/*
 * Downloads each url on its own thread and reports back on the UI thread. _submitjob clears the
 * module's earlier results, counts a running job and fetches into a temp file through _fetch. It
 * then posts a message that stores the file (or null), updates _working and _complete, and calls
 * the url-done and job-done subs. _issuccess and _savefile afterwards read the stored file for
 * that module and url. State is kept per module Class in two maps, while flags and callback names
 * are read and written by reflection on that class's public static fields.
 */
package gardanex.persianapk.com;

import anywheresoftware.b4a.BA;

/** Does the HTTP work of httputils (and, through httputilsservice_link, of httputils_link). Each calling module
 *  is given as its Class: its static fields _callback*, _working and _complete are its own state. */
public class httputilsservice {
private static httputilsservice mostCurrent = new httputilsservice();
public anywheresoftware.b4a.keywords.Common __c = null;
/** Per module: url -> downloaded temp file (null when it failed). Touched on the UI thread only. */
private static final java.util.HashMap<Class<?>, java.util.HashMap<String, java.io.File>> _files = new java.util.HashMap<Class<?>, java.util.HashMap<String, java.io.File>>();
/**
 * Per module, the jobs submitted but not yet reported; a missing entry counts as 0.
 */
private static final java.util.HashMap<Class<?>, Integer> _running = new java.util.HashMap<Class<?>, Integer>();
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
public gardanex.persianapk.com.httputils_link _httputils_link = null;
public gardanex.persianapk.com.httputilsservice_link _httputilsservice_link = null;
public gardanex.persianapk.com.comment _comment = null;
public gardanex.persianapk.com.about_prog _about_prog = null;
public gardanex.persianapk.com.scrollinglabels _scrollinglabels = null;
public gardanex.persianapk.com.ads _ads = null;
public gardanex.persianapk.com.avazang _avazang = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _submitjob(BA _ba,Class<?> _module,final String _jobname,final String _url) throws Exception{
 //the previous job's files were handled in its JobDone
for (java.io.File _f : _results(_module).values()) {
if (_f != null) _f.delete();
 }
_results(_module).clear();
// The count goes up before the thread starts, and the posted message lowers it. With two jobs in
// flight it goes 2, then 1 (_working stays true), then 0 (_working turns false).
_running.put(_module,_count(_module)+1);
_set(_module,"_working",true);
_set(_module,"_complete",false);
final Class<?> _m = _module;
// The temp file goes in the app's files dir and is created on the calling thread, so an IO error
// here is thrown to the caller and no thread starts.
final java.io.File _tmp = java.io.File.createTempFile("http",".tmp",_ba.context.getFilesDir());
new Thread(new Runnable() {
public void run() {
final boolean _ok = _fetch(_m,_url,_tmp);
// Results are applied on the UI thread through BA.handler, which keeps every access to _files and
// _running on one thread.
BA.handler.post(new Runnable() {
public void run() {
// A failed fetch leaves no file; null is stored, so _issuccess returns false and _savefile throws
// for that url.
if (!_ok) _tmp.delete();
_results(_m).put(_url,_ok ? _tmp : null);
_running.put(_m,_count(_m)-1);
_set(_m,"_working",_count(_m)>0);
_set(_m,"_complete",true);
// The url-done sub receives the url first, then the job-done sub receives the job name.
_callback(_m,"_callbackurldonesub",_url);
_callback(_m,"_callbackjobdonesub",_jobname);
}});
}},"httputilsservice").start();
return "";
}
/** Runs on the worker thread: url into file; ProgressHTTP at each new percent while the length is known. */
private static boolean _fetch(final Class<?> _module,String _url,java.io.File _file) {
try {
java.net.HttpURLConnection _c = (java.net.HttpURLConnection) new java.net.URL(_url).openConnection();
// Connecting and each read give up after 30 s, and the timeout counts as a failure.
_c.setConnectTimeout(30000);
_c.setReadTimeout(30000);
try {
// Any status outside 200–299 is a failure; for example, 404/100 = 4.
if (_c.getResponseCode()/100 != 2) return false;
// This is -1 when the server sends no length, and then no progress is reported.
final long _total = _c.getContentLengthLong();
long _done = 0;
long _percent = -1;
java.io.InputStream _in = _c.getInputStream();
java.io.OutputStream _out = new java.io.FileOutputStream(_file);
try {
byte[] _buf = new byte[8192];
for (int _n; (_n = _in.read(_buf)) > 0; ) {
_out.write(_buf,0,_n);
_done += _n;
// Progress is posted only when the whole percentage grows. For a total of 100000 bytes, 8192 bytes
// give 8 and 16384 give 16, so there are at most 101 posts (0 to 100).
if (_total > 0 && _done*100/_total > _percent) {
_percent = _done*100/_total;
// Each post gets its own object, so later reads cannot change values already sent.
final showringtone._progressstatus _ps = new showringtone._progressstatus();
_ps.Initialize();
_ps.Downloaded = _done;
_ps.total = _total;
BA.handler.post(new Runnable() {
public void run() {
_callback(_module,"_callbackprogresssub",_ps);
}});
 };
 }
} finally {
_out.close();
_in.close();
}
return true;
} finally {
_c.disconnect();
}
} catch (Exception e) {
// Any exception, such as a bad url, a network error or a write error, reports failure.
return false;
}
}
public static boolean  _issuccess(Class<?> _module,String _url) throws Exception{
java.io.File _f = _results(_module).get(_url);
// Also false when the file no longer exists, for example after a later _submitjob deleted it.
return _f != null && _f.exists();
}
public static String  _savefile(Class<?> _module,String _url,String _dir,String _filename) throws Exception{
java.io.File _f = _results(_module).get(_url);
// An unknown url and a failed download both look up null and throw instead of copying.
if (_f == null) throw new java.io.FileNotFoundException("not downloaded: " + _url);
// Overwrites an existing target; the temp file is kept, so the same result can be saved again.
java.nio.file.Files.copy(_f.toPath(),new java.io.File(_dir,_filename).toPath(),java.nio.file.StandardCopyOption.REPLACE_EXISTING);
return "";
}
private static java.util.HashMap<String, java.io.File> _results(Class<?> _module) {
// Creates the module's map on first use, so callers never see null.
java.util.HashMap<String, java.io.File> _r = _files.get(_module);
if (_r == null) {
_r = new java.util.HashMap<String, java.io.File>();
_files.put(_module,_r);
 };
return _r;
}
private static int _count(Class<?> _module) {
Integer _n = _running.get(_module);
return _n == null ? 0 : _n;
}
/**
 * Reads a static field by name; a missing or inaccessible field becomes a RuntimeException.
 */
private static Object _get(Class<?> _module,String _field) {
try {
return _module.getField(_field).get(null);
} catch (ReflectiveOperationException e) {
throw new RuntimeException(e);
}
}
private static void _set(Class<?> _module,String _field,boolean _value) {
try {
_module.getField(_field).setBoolean(null,_value);
} catch (ReflectiveOperationException e) {
throw new RuntimeException(e);
}
}
/** Calls the sub named by the module's field in its callback module (a missing sub is skipped). */
private static void _callback(Class<?> _module,String _subfield,Object _arg) {
String _target = (String) _get(_module,"_callbackactivity");
String _sub = (String) _get(_module,_subfield);
// An empty or null target or sub name means the caller asked for no callback of this kind.
if (_target == null || _target.length() == 0 || _sub == null || _sub.length() == 0) return;
BA.raiseEventByName(_target,null,_sub,_arg);
}
}
