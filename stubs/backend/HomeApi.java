// Part of the backend stand-in: the main screen's home tab, the places pager and the profile pages.
package backend;

class HomeApi {
    static void register(Backend b) {
    }
}
