// Part of the backend stand-in: the user's own account pages (profile, phone, beans, grade,
// membership, follows list, rewards, voice greetings).
package backend;

class MineApi {
    static void register(Backend b) {
    }
}
