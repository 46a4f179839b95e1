/*
 * Stand-in for China Mobile's one-click sign-in SDK (com.cmic.sso.sdk), which no registry serves: a
 * sign-in service. Only the members the tree names; it is never available here.
 */
package com.cmic.sso.sdk;

public class AuthThemeConfig {
}
