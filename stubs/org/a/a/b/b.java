// Stand-in for the obfuscated name of AndroidAnnotations' OnViewChangedListener (not the real library):
// a(views) is onViewChanged.
package org.a.a.b;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

public interface b extends OnViewChangedListener {
    void a(a hasViews);

    @Override
    default void onViewChanged(HasViews hasViews) {
        a(hasViews instanceof a ? (a) hasViews : hasViews::findViewById);
    }
}
