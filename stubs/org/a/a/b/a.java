// Stand-in for the obfuscated name of AndroidAnnotations' HasViews (not the real library).
package org.a.a.b;

import org.androidannotations.api.view.HasViews;

public interface a extends HasViews {
}
