// Stand-in for the obfuscated name of AndroidAnnotations' OnViewChangedNotifier (not the real library):
// static a(notifier) = replaceNotifier, static a(listener) = registerOnViewChangedListener,
// a(views) = notifyViewChanged. The notifier stack is the served library's, shared with the classes
// that use the real names.
package org.a.a.b;

import org.androidannotations.api.view.OnViewChangedNotifier;

public class c extends OnViewChangedNotifier {
    /** A notifier of the real name that was current, kept so that it can be put back. */
    private final OnViewChangedNotifier held;

    public c() {
        this(null);
    }

    private c(OnViewChangedNotifier held) {
        this.held = held;
    }

    public static c a(c notifier) {
        OnViewChangedNotifier previous = replaceNotifier(notifier != null && notifier.held != null ? notifier.held : notifier);
        return previous == null || previous instanceof c ? (c) previous : new c(previous);
    }

    public static void a(b listener) {
        registerOnViewChangedListener(listener);
    }

    public void a(a hasViews) {
        notifyViewChanged(hasViews);
    }
}
