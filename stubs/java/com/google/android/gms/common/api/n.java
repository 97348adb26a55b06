// Stand-in for a closed library's API client type, which the client builder returns.
package com.google.android.gms.common.api;

public abstract class n {
}
