// Stand-in for AndEngine's IBackground: what a scene shows behind its children (nothing is drawn).
package org.andengine.entity.scene.background;

public interface IBackground
{
}
