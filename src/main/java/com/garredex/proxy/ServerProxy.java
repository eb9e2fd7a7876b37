/*
 * Server-side proxy type picked by the sided proxy; it adds no behaviour.
 */
package com.garredex.proxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.SERVER)
public class ServerProxy extends CommonProxy {
}
