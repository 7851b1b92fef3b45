// Stand-in for the obfuscated name of AQuery's XmlDom, not the real library: a(tag) is tags,
// b(tag) is text, c(name) is attr.
package com.a.c;

import com.androidquery.util.XmlDom;

import java.util.ArrayList;
import java.util.List;

public class g extends XmlDom {

    public g(XmlDom dom) {
        super(dom.getElement());
    }

    /** tags, each as a g */
    public List<g> a(String tag) {
        List<g> result = new ArrayList<>();
        for (XmlDom dom : tags(tag)) {
            result.add(new g(dom));
        }
        return result;
    }

    /** text */
    public String b(String tag) {
        return text(tag);
    }

    /** attr */
    public String c(String name) {
        return attr(name);
    }
}
