/*
 * View ids used by the shared screens. HelpActivity looks up application, content, otherAppIcons,
 * otherApps, tutorial and version from this class; changing a value makes those lookups return
 * null, and HelpActivity then skips that view.
 */
package com.dorvodor.common;

public final class ViewIds
{
    public static final int application = 2131361950;
    public static final int content = 2131361952;
    public static final int otherAppIcons = 2131361955;
    public static final int otherApps = 2131361954;
    public static final int tutorial = 2131361953;
    public static final int version = 2131361951;

    public static final int about = 2131361949;
    public static final int ruler = 2131361957;
    public static final int pft = 2131361956;
    public static final int sqft = 2131361958;
    public static final int counter = 2131361959;
    public static final int level = 2131361960;
    public static final int protractor = 2131361961;
    public static final int eye = 2131361962;
    public static final int copyright = 2131361965;
    public static final int advcal = 2131361964;
    public static final int tip = 2131361963;
}
