/*
 * Starts Navigation as BrowseTest does and prints the drawer's row texts instead of checking them;
 * it fails only if the load times out.
 */
package me.norbebex.vadenew;

import org.junit.Test;

/**
 * The app's start here (README): Robolectric launches Navigation against the server stand-in in
 * stubs/ and prints the categories that its drawer lists.
 */
public class AppStart extends ScreenTest {

    @Test
    public void start() throws Exception {
        Navigation navigation = BrowseTest.startNavigation();
        System.out.println("Navigation, drawer: " + texts(navigation.recyclerView, R.id.rowText));
    }
}
