// Stand-in for the VK SDK (not served by any registry): only the members this code calls.
package com.vk.sdk.api.board;

public class BoardService {
}
