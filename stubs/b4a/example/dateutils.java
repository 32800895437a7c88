// Stand-in for the B4A library DateUtils (code module b4a.example.dateutils): written from this app's callers, not from it.
// Only the minutes and seconds of a period are kept: the app counts down a talk's "mm:ss" time.
package b4a.example;

import anywheresoftware.b4a.BA;

public class dateutils {
    private static dateutils mostCurrent = new dateutils();

    /** Type Period: an amount of time. Minutes may exceed 59; Seconds is the rest (0-59), same sign as Minutes. */
    public static class _period {
        public int Minutes;
        public int Seconds;

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /** The time ticks plus the period. */
    public static long _addperiod(BA _ba, long _ticks, _period _p) {
        return _ticks + _p.Minutes * 60000L + _p.Seconds * 1000L;
    }

    /** The whole minutes and seconds from _start to _end (negative when _end is earlier). */
    public static _period _periodbetween(BA _ba, long _start, long _end) {
        long seconds = (_end - _start) / 1000;
        _period p = new _period();
        // Hours stay in Minutes, unlike DateUtils: 3725 s gives 62:05.
        p.Minutes = (int) (seconds / 60);
        p.Seconds = (int) (seconds % 60);
        return p;
    }
}
