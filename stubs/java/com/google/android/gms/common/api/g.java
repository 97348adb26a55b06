// Stand-in for a closed library's client builder; a(options) lists the scopes an API asks for,
// none here.
package com.google.android.gms.common.api;

import java.util.ArrayList;
import java.util.List;

public class g {
    public List a(Object options) {
        return new ArrayList();
    }
}
