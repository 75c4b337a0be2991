/*
 * Android entry activity whose behavior comes entirely from Capacitor's BridgeActivity, with
 * nothing overridden or added.
 */
package uz.evalon.fin;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
