// Stand-in for the vendor UI module's personal info event (not served): the user's info changed.
package com.syteno.stencil.event.type;

public class PersonalInfoEventModel {
}
