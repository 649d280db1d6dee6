package com.microsoft.clarity.sc;

import com.bumptech.glide.RequestManager;

import java.util.Set;

/** com.bumptech.glide.manager.RequestManagerTreeNode under its obfuscated name: a = getDescendants. */
public interface h {
    Set<RequestManager> a();
}
