/*
 * A final class with no members, whose only constructor is the implicit public one.
 */
package com.dorvodor.common_hc;

public final class EmptyHolder {

}
