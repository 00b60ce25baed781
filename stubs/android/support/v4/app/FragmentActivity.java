// Stand-in for the support library's FragmentActivity (android.support.v4, replaced by AndroidX in this build): the
// served permission library 1.1.2 names it as what its support Fragment overloads return, which the class loader
// needs when it checks the library's code; the app never calls those overloads, so only the type is needed.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
