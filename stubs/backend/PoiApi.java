// Part of the backend stand-in: places, check-ins and their comments, the map's places, search.
package backend;

class PoiApi {
    static void register(Backend b) {
    }
}
