// Stand-in for a closed library's map class that the client builder keeps its APIs and options in.
package com.google.android.gms.internal;

import java.util.HashMap;

public class tj extends HashMap {
}
