// Stand-in for the vendor home page's view (not served): a screen that shows the home (the presenter's view manager keeps what to show).
package com.tuya.smart.homepage.view.api;

public interface IHomeView {
}
