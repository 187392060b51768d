// Stand-in for an api call result.
package com.google.android.gms.common.api;

public interface Result {
}
