// Stand-in for the support library's Fragment (android.support.v4, replaced by AndroidX in this build): the
// served permission library 1.1.2 names it in an overload the app never calls, so only the type is needed.
package android.support.v4.app;

public class Fragment {
}
