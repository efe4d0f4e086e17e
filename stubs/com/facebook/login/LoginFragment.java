// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.login;

import androidx.activity.result.ActivityResult;
import kotlin.jvm.functions.Function1;

public class LoginFragment {

    public static void a(Function1 function1, ActivityResult activityResult) {
    }

    public static void b(LoginFragment target, LoginClient.Result result) {
    }
}
