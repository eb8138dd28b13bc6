// Part of the backend stand-in: a place's posts (cards and list), the albums and photo cards.
package backend;

class PostsApi {
    static void register(Backend b) {
    }
}
