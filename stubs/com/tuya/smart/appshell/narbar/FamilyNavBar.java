// Stand-in for the device-cloud vendor's family navigation bar (not served): the default bar.
package com.tuya.smart.appshell.narbar;

import com.tuya.smart.api.tab.bar.INavBar;

public class FamilyNavBar implements INavBar {
}
