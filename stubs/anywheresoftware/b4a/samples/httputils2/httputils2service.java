// Stand-in for the B4A library HttpUtils2 (its service module): written from this app's callers, which use it only as a field type.
package anywheresoftware.b4a.samples.httputils2;

/**
 * Empty, unlike the HttpUtils2 service, which runs HTTP jobs.
 */
public class httputils2service {
}
