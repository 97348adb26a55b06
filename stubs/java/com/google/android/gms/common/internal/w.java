// Stand-in for a closed library's client settings, built by the client builder's a().
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.signin.i;

import java.util.Map;
import java.util.Set;

public final class w {
    public w(Account account, Set scopes, Map optionalApis, int gravity, View view, String packageName,
            String className, i signInOptions) {
    }
}
