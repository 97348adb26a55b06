/*
 * The default layout resource that HelpActivity passes to setContentView.
 */
package com.dorvodor.common;

public final class LayoutIds
{
    public static final int help = 2130903068;
}
