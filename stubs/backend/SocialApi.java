// Part of the backend stand-in: follows, friends, greetings, matching, reports and contacts.
package backend;

class SocialApi {
    static void register(Backend b) {
    }
}
