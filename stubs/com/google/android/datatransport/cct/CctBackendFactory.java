// Stand-in for the data-transport CCT backend factory.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
