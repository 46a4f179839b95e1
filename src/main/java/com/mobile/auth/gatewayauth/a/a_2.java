/*
 * Subclasses com.mobile.auth.gatewayauth.a_2 to drive an AuthnHelper, with its main operations
 * declared native and bound through a library loaded when the class initialises. The private
 * constructor copies the context, listener, key, token and timeout into inherited fields, obtains
 * the AuthnHelper for the application context and applies the timeout to it, fixes the strings a
 * and b, and only then calls the native a(). The static one-argument methods read inherited fields
 * of a given instance, while the two-argument ones write d or v or hand a value to d(String).
 */
package com.mobile.auth.gatewayauth.a;

import android.content.Context;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.UStruct;

public class a_2 extends com.mobile.auth.gatewayauth.a_2
{

	/**
	 * Static a_2 reference that class initialisation sets to null; no Java code in this class
	 * assigns it afterwards.
	 */
	private static a_2 t;
	private TokenListener r;
	private String u;
	private String v;
	private LoginAuthActivity w;
	private AuthnHelper s;

	// The native methods below are implemented in this library.
	static
	{
		// Loaded in the static initialiser so the library is bound before any native method,
		// including the static factory, can run; if it cannot be loaded, class initialisation
		// fails.
		System.loadLibrary("alicomphonenumberauthsdk-log-release_alijtca_plus");
		t = null;
	}

	private a_2(Context context, TokenResultListener listener, String key, String token, int timeout)
	{
		this.c = context;
		this.g = listener;
		this.i = key;
		this.j = token;
		// context must be non-null; the helper is taken for the application context, not the one
		// passed in.
		s = AuthnHelper.getInstance(context.getApplicationContext());
		s.setOverTime(timeout);
		this.k = timeout;
		a = "cm_zyhl";
		b = "CMCC";
		// Runs last so the native a() sees every field set above.
		a();
	}

	// Static accessors to the state of an instance.
	public static TokenResultListener a(a_2 target)
	{
		return target.g;
	}

	public static TokenResultListener b(a_2 target)
	{
		return target.g;
	}

	public static UStruct c(a_2 target)
	{
		return target.l;
	}

	public static UStruct d(a_2 target)
	{
		return target.l;
	}

	public static UStruct e(a_2 target)
	{
		return target.l;
	}

	public static UStruct f(a_2 target)
	{
		return target.l;
	}

	public static UStruct g(a_2 target)
	{
		return target.l;
	}

	public static String h(a_2 target)
	{
		return target.d;
	}

	public static String i(a_2 target)
	{
		return target.a;
	}

	public static Context j(a_2 target)
	{
		return target.c;
	}

	public static int k(a_2 target)
	{
		return target.n;
	}

	public static PreLoginResultListener l(a_2 target)
	{
		return target.h;
	}

	public static String m(a_2 target)
	{
		return target.d;
	}

	public static String n(a_2 target)
	{
		return target.d;
	}

	public static String o(a_2 target)
	{
		return target.a;
	}

	public static Context p(a_2 target)
	{
		return target.c;
	}

	public static TokenResultListener q(a_2 target)
	{
		return target.g;
	}

	public static TokenResultListener r(a_2 target)
	{
		return target.g;
	}

	public static String s(a_2 target)
	{
		return target.a;
	}

	public static TokenResultListener t(a_2 target)
	{
		return target.g;
	}

	public static String a(a_2 target, String value)
	{
		target.d = value;
		return value;
	}

	public static void b(a_2 target, String value)
	{
		target.d(value);
	}

	public static String c(a_2 target, String value)
	{
		target.v = value;
		return value;
	}

	public static native a_2 a(Context context, TokenResultListener listener, String key, String token, int timeout);

	@Override
	public native void a();

	@Override
	public native void a(final Context context, final String token);

	public native void a(AuthThemeConfig themeConfig);

	public native void a(LoginAuthActivity loginActivity);

	@Override
	public native void a(final String token);

	@Override
	public native void a(String key, int timeout, final PreLoginResultListener listener);

	@Override
	public native void a(String key, String appSecret, String appId);

	@Override
	public native void a(final boolean flag, final String first, final String second);

	@Override
	public native void b();

	@Override
	public native void b(String token);


}
