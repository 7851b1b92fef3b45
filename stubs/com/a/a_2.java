// Stand-in for the obfuscated name of AQuery (com.androidquery.AQuery), not the real library: the
// obfuscated members hand on to the served com.googlecode.android-query:android-query. Not mapped (the
// callers use them in more than one sense): c(int), f(int), a(), a(String, boolean), a(Bitmap, boolean).
package com.a;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.a.b.c;
import com.a.b.e;
import com.a.b.f;
import com.a.c.g;
import com.androidquery.AbstractAQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.util.XmlDom;

import java.io.File;
import java.util.Map;

public class a_2 extends AbstractAQuery<a_2> {

    public a_2(Activity activity) {
        super(activity);
    }

    public a_2(View root) {
        super(root);
    }

    public a_2(Context context) {
        super(context);
    }

    /** id */
    public a_2 a(int id) {
        return id(id);
    }

    /** id */
    public a_2 b(int id) {
        return id(id);
    }

    /** id */
    public a_2 a(View view) {
        return id(view);
    }

    /** id */
    public a_2 b(View view) {
        return id(view);
    }

    /** gone */
    public a_2 b() {
        return gone();
    }

    /** visible */
    public a_2 c() {
        return visible();
    }

    /** text */
    public a_2 a(CharSequence text) {
        return text(text);
    }

    /** enabled */
    public a_2 a(boolean enabled) {
        return enabled(enabled);
    }

    /** clicked */
    public a_2 a(View.OnClickListener listener) {
        return clicked(listener);
    }

    /** visibility */
    public a_2 e(int visibility) {
        return visibility(visibility);
    }

    /** getText */
    public CharSequence e() {
        return getText();
    }

    /** image(resId) */
    public a_2 d(int resId) {
        return image(resId);
    }

    /**
     * image(url) on an image view, text otherwise: the obfuscated a(String) stands for both, and the
     * callers pass a String for text too.
     */
    public a_2 a(String value) {
        return getView() instanceof ImageView ? image(value) : text(value);
    }

    /** image(url, memCache, fileCache) */
    public a_2 a(String url, boolean memCache, boolean fileCache) {
        return image(url, memCache, fileCache);
    }

    /** image(url, options) */
    public a_2 a(String url, f options) {
        return image(url, options.sync());
    }

    /** image(url, memCache, fileCache, targetWidth, fallbackId, callback) with both caches on */
    public a_2 a(String url, int targetWidth, int fallbackId, e callback) {
        return image(url, true, true, targetWidth, fallbackId, callback);
    }

    /** image(file, targetWidth) */
    public a_2 a(File file, int targetWidth) {
        return image(file, targetWidth);
    }

    /** ajax GET; type g asks for an XmlDom, handed to the callback as a g. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public a_2 a(String url, Class type, c callback) {
        return ajax(routed(url), type == g.class ? XmlDom.class : type, (AjaxCallback) callback);
    }

    /** ajax POST of params */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public a_2 a(String url, Map params, Class type, c callback) {
        return ajax(routed(url), params, type == g.class ? XmlDom.class : type, (AjaxCallback) callback);
    }

    /**
     * While the setting mcommon.http.server (Http.SERVER_PROPERTY) names a server that stands in for
     * the real hosts, "scheme://host/path?q" goes to "<server>/host/path?q".
     */
    static String routed(String url) {
        return com.quararex.mcommon.network.Http.address(url);
    }

    /** ajaxCancel */
    public a_2 f() {
        return ajaxCancel();
    }
}
