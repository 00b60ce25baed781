// Stand-in for the vendor UI module's personal info event subscriber (not served): told when the user's info changes.
package com.syteno.stencil.event;

import com.syteno.stencil.event.type.PersonalInfoEventModel;

public interface PersonalInfoEvent {
    void onEvent(PersonalInfoEventModel event);
}
