/*
 * Shared base type for the sided proxy field; it declares no members.
 */
package com.garredex.proxy;

public class CommonProxy {
}
