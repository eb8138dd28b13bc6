// Part of the backend stand-in: face photos, face recognition and the face-match service.
package backend;

class FaceApi {
    static void register(Backend b) {
    }
}
