package com.tellanix.glog;

import java.util.List;

/**
 * Something that can be written as an ordered key-value list.
 */
public interface Kvable {
    List<Kv> toKvList();
}
