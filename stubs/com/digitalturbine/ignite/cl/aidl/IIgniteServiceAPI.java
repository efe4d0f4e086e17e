// Stand-in for the Digital Turbine SDK (not served by any registry): only the members this code calls.
package com.digitalturbine.ignite.cl.aidl;

public class IIgniteServiceAPI {
}
