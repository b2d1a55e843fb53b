// Stand-in for zhihu Matisse (not served): the loader of thumbnails (the system picker draws its own).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
