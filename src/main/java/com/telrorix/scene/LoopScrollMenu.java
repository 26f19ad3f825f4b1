/*
 * A clipped vertical menu that scrolls its sprites in an endless loop. Drags move an invisible
 * dummy entity, and the dummy's setY feeds scroller. scroller moves the binder, which holds one
 * fixed holder per item. Whenever the binder passes half a slot, the sprite list rotates one step
 * and each sprite is reattached to the holder with its new index, so the items cycle while the
 * binder stays within one slot. On release the band modifier eases the dummy to the nearest slot,
 * and a 20 ms timer samples the dummy's position to tell a fling from a drag.
 */
package com.telrorix.scene;

import com.telrorix.main.ElectricBirdsActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.clip.ClipEntity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseCubicOut;

public class LoopScrollMenu extends ClipEntity 
{
	// ===========================================================
	// Fields
	// ===========================================================
	private boolean self;
	/**
	 * Holder positions never change; only which sprite each holder carries changes on rotation.
	 */
	private final ArrayList<IEntity> holderList;
	/**
	 * The middle index: 5 items give 2, 4 items give 1.
	 */
	private final int focusIndex;
	private final int menuCount;
	private float touchSensitivity;
	/**
	 * margin is half the spacing between holders; margin2 is the full spacing.
	 */
	private float margin, margin2;
	/**
	 * Correction gathered from rotations, which keeps offsetter + dummy Y within ±margin.
	 */
	private float offsetter;
	private float adjustment, maxJitter;
	private float menuScale;
	private int itemCount;
	private float flick;
	private float flingSensitivity, flingStrength;
	private final float midX, midY;
	private float onTouchDownY;
	private float onDummyDownY;
	private float binderOffset;
	private boolean isStatic = false;
	private boolean registerDown = false;
	private final Entity binder;
	private final Entity dummy;
	private final Entity background;
	private final MoveYModifier band;
	private final TimerHandler touchLogger;
	/**
	 * The last five dummy Y samples, oldest first. [4] − [0] spans about 0.08 s.
	 */
	private final float[] touchLog;
	private ILoopScrollMenuListener listener;
	private boolean touchToFocus;
	/**
	 * Index of the item last released on, read by getCurrentItem.
	 */
	int currentindex;
	ArrayList<AnimatedSprite> menuList;

	// ===========================================================
	// Constructors
	// ===========================================================
	public LoopScrollMenu(ArrayList<AnimatedSprite> pMenuList, float pX, float pY, float pWidth, float pHeight)
	{
		super(pX, pY, pWidth, pHeight);
		menuList = pMenuList;
		
		holderList = new ArrayList<IEntity>();
		menuCount = menuList.size();
		focusIndex = (menuCount - 1) / 2;
		midX = pWidth * 0.5f;
		midY = pHeight * 0.5f;
		background = new Entity();
		touchLog = new float[5];
	
		// Each move of the binder first reports the new focus offset to the subclass hook.
		binder = new Entity(midX, midY)
		{
			@Override
			public void setY(float pY) 
			{
				focusOffset(pY);
				super.setY(pY);
			}
		};
		
		// Drags and the band modifier both move only the dummy, so every position change goes
		// through scroller.
		dummy = new Entity(0, 0)
		{
			public void setY(float pY) 
			{
				scroller(pY);
				super.setY(pY);
			}
		};
		
		// flinger resets its duration and values before each use. When it finishes, the settled
		// list is passed to onSettle.
		band = new MoveYModifier(0.01f, 0, 0, EaseCubicOut.getInstance()) 
		{
			protected void onModifierFinished(IEntity pItem) 
			{ 
				onSettle(menuList, focusIndex);
				super.onModifierFinished(pItem);
			}
		};
	
		ITimerCallback touchLoggerCallback = new ITimerCallback() 
		{
			public void onTimePassed(final TimerHandler pTimerHandler) 
			{
		        for(int i = 0; i<4; i++)touchLog[i] = touchLog[i+1];
		        touchLog[4] = dummy.getY();
			}
		};
		// Repeats every 0.02 s while a touch is held.
		touchLogger = new TimerHandler(0.02f, true, touchLoggerCallback);

		// With two or fewer items, init never runs: the holders stay empty and nothing is
		// attached.
		if(menuCount > 2) init();
	}

	private void init() 
	{
		self = true;  // route attachChild() to this entity instead of the background
		
		for(int i = 0; i < menuCount; i++) 
		{   
			holderList.add(new Entity());
			holderList.get(i).attachChild(menuList.get(i));
			menuList.get(i).setTag(i);
			menuList.get(i).setCullingEnabled(true); 
			binder.attachChild(holderList.get(i));
		}
		
		// Raises the focused holder above all others, which keep the default z index, so the
		// focused item draws on top.
		holderList.get(focusIndex).setZIndex(menuCount + 10);
		binder.sortChildren();
		
		attachChild(background);
		
		attachChild(binder);
		
		attachChild(dummy);

		// Initial values
		setMenuScale(1.0f);
		// With 3 items shown and a height of 400, midY is 200, margin 100 and margin2 200. The
		// neighbours of the focused item then sit at the top and bottom edges.
		setItemsShown(3);
		setSensitivity(1.0f);
		setMaxJitter(1.0f);
		setFlingSensitivty(midY * 0.3F);
		setTouchToFocus(true);
		// From here on, outside calls to attachChild land in the background.
		self = false;
		reset();
	}
	
	/**
	 * Example with margin 100, margin2 200 and offsetter 0: a drag to pY 120 passes margin, so
	 * offsetter becomes −200 and the list rotates by 1. The binder lands 200 lower while every
	 * sprite moves up one holder (+200), so the items stay in place on screen. There is at most
	 * one rotation per call.
	 */
	private void scroller(float pY) 
    {
    if (offsetter + pY > margin) 
       {
        offsetter -= margin2;
        rotate(1);
       } 
    else if(offsetter + pY  < -margin) 
       {
        offsetter += margin2;
        rotate(-1);
       };
    binder.setY(offsetter + pY  + midY);
    }
	
	/**
	 * Collections.rotate moves the item at index i to (i + pStep) mod menuCount. Reattaching puts
	 * each sprite in the holder of its new index.
	 */
	private void rotate(int pStep)
	{
        Collections.rotate(menuList, pStep);

        for (int i = 0; i < menuCount; i++) 
        {
           menuList.get(i).detachSelf();
           holderList.get(i).attachChild(menuList.get(i));
        }
    }
	
	private void flinger(float pDistance, float time) 
    {
    // Snaps to the nearest multiple of margin2. With the dummy at 130, a distance of 0 and margin2
    // 200, round(0.65) is 1, giving 200.
    float finalDummyY = Math.round((dummy.getY() + pDistance) / margin2) * margin2 ;
    // The added 0.001 keeps the duration above zero.
    band.reset(0.001f + time, dummy.getY(), finalDummyY);
    dummy.registerEntityModifier(band);
    }
	
	private void focusOffset(float pY)
	{
		// Measured in half-slots: 0 when the focused item is centred, ±1 at half a slot off.
		binderOffset = (pY - midY) / margin;
        onFocusOffset(holderList, binderOffset);	
	}
	
	/**
	 * Tests in scene coordinates, in menuList order; returns menuCount when no sprite contains the
	 * point.
	 */
	private int getTouchedHolder(float pX, float pY)
    {
        for(int i = 0; i < menuCount; i++)
        {
            if(menuList.get(i).contains(pX, pY)) return i;
        }
        return menuCount;
    }
	
	protected float abs(float pFloat) 
    {
    return pFloat <0? -pFloat : pFloat;
    }
	
	
	
	// ===========================================================
	// Methods
	// ===========================================================
	
    void debug(ElectricBirdsActivity main) 
    {
         // Attaches thin 5×300 rectangles to the binder and the dummy so their movement can be
         // seen.
         binder.attachChild(new Rectangle(0, 0, 5, 300, main.getVertexBufferObjectManager()));	
         dummy.attachChild(new Rectangle(0, 0, 5, 300, main.getVertexBufferObjectManager()));
    }
  
    public void setFlingSensitivty(float pSensitivity) 
    {
    flingSensitivity = pSensitivity;
    }

    public float getFlingSensitivity() 
    {
    return flingSensitivity;
    }
	
    public void setFlingStrength(float pStrength)
    {
    flingStrength = pStrength;  
    }

    public float getFlingStrength() 
    {
    return flingStrength;
    }
    
    public void setSensitivity(float pSensitivity) 
    {
    touchSensitivity = pSensitivity;
    }

    public float getSensitivity() 
    {
    return touchSensitivity;
    }

    public void setMaxJitter(float pAdjustment) 
    {
    adjustment = pAdjustment;
    // Derived from the current margin, so it must be called after setMargin. init does this,
    // giving 10 for a margin of 100.
    maxJitter = margin * 0.1F * adjustment;
    }

    public float getMaxJitter() 
    {
    return adjustment;
    }
	
    /**
     * Hooks for subclasses; both are empty here.
     */
    public void onFocusOffset(ArrayList<IEntity> pMenuList, float pOffset) {}
   
    public void onSettle(ArrayList<AnimatedSprite> pMenuList, int pFocusItemIndex) {}
    
	public IEntity getFocusedItem() 
    {
    // Whichever sprite currently sits in the focus slot. getFocusedItemIndex returns its tag,
    // which is its position at init.
    return menuList.get(focusIndex);
    }
	
	public AnimatedSprite getCurrentItem() 
    {
    return menuList.get(currentindex);
    }

    public int getFocusIndex() 
    {
    return focusIndex;
    }

    public int getFocusedItemIndex()
    {
    return getFocusedItem().getTag();
    }
  
    public void registerListener(ILoopScrollMenuListener pListener)
    {
        this.listener = pListener;
    }
    
    /**
     * Ignored when the count exceeds menuCount. itemCount is rounded up to an odd number (4
     * becomes 5), but the margin uses the count as given. Fling strength is (n − 1)/2, so 3 gives
     * 1.0.
     */
    public void setItemsShown(int pItemCount) 
    {
    if (pItemCount <= menuCount) 
       {
        itemCount = pItemCount;
        itemCount = itemCount % 2 != 0 ? pItemCount : pItemCount + 1;
        setMargin(pItemCount);
        setFlingStrength((pItemCount-1)*0.5f);
       };
    }

    public int getItemCount() 
    {
    return itemCount;
    }

    public void setMenuScale(float pScale) 
    {
    menuScale = pScale;
    for(int i = 0; i < menuCount; i++) setItemScale(i,pScale);
    }

    public float getMenuScale() 
    {
    return menuScale;
    }

    public void setItemScale(int index, float pScale) 
    {
        menuList.get(index).setScale(pScale);
    }

    public void setMargin(int pItemCount) 
    {
    // The given count minus one divides the half height, so that many items fit above and below
    // the focused one.
    margin = midY / (pItemCount -1);
    margin2 = margin*2;
    for(int i = 0; i < menuCount; i++)
        {
         // With 5 items, focusIndex 2 and margin2 200, holders sit at −400, −200, 0, 200 and 400
         // relative to the binder.
         holderList.get(i).setPosition(0, i*(margin2) - margin2*focusIndex);
         setItemScale(i,1.0f);
        }
    }

    public float getMargin()
    {
    return margin;
    }
    
    public void setTouchToFocus(boolean pBoolean)
    {
        touchToFocus = pBoolean;
    }
    
    public boolean isTouchToFocus()
    {
        return touchToFocus;
    }

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		final float x = pSceneTouchEvent.getX();
        final float y = pSceneTouchEvent.getY();
        
        if(pSceneTouchEvent.isActionDown())
        {   
            registerDown = true;
            // A touch during an ease stops the band, grabbing the menu. Otherwise a touch over an
            // item marks a possible tap, and pressed fires if that item is the focused one.
            if(dummy.getEntityModifierCount()>0)  
                dummy.unregisterEntityModifier(band);
            else
            {
                if(getTouchedHolder(x, y)< menuCount) 
                {
                        isStatic = true;
                        if(getTouchedHolder(x, y)==focusIndex && listener!=null) listener.onMenuItemPressed(this);
                }
            }
            onTouchDownY = y;
            onDummyDownY = dummy.getY();     
            // Filling the log with the start position makes the flick start at zero.
            for(int i = 0; i<5; i++)touchLog[i] = onDummyDownY;     
            registerUpdateHandler(touchLogger); 
        }
        
        // Offsets the dummy from its touch-down position by the finger's travel times the
        // sensitivity.
        if(pSceneTouchEvent.isActionMove() && registerDown) dummy.setY(onDummyDownY + ((y - onTouchDownY) * touchSensitivity));
        
        if(pSceneTouchEvent.isActionUp() && registerDown)
        {   
            registerDown = false;
            unregisterUpdateHandler(touchLogger);
            // The flick is the dummy's travel over the last ~0.08 s. By default the threshold is
            // midY × 0.3, which is 60 for a midY of 200. On a fling the target is touchOffset ×
            // flingStrength, and the duration is |touchOffset| / (2.5 × margin): 250 over a margin
            // of 100 gives 1.0 s.
            flick = touchLog[4] - touchLog[0];      
            float touchOffset = (y - onTouchDownY) * touchSensitivity;
            if(flick > flingSensitivity || flick < -flingSensitivity) 
            {
            	flinger((flingStrength * touchOffset), abs(touchOffset) / (margin * 2.5f));
            	isStatic = false;
            }
            else 
            {
            	// A tap needs a touch-down over an item while still and a movement within
            	// maxJitter. Every path still eases to the nearest slot, taking |binderOffset|
            	// seconds.
            	if(isStatic)
            	{
            		if(abs(touchOffset)<= maxJitter)
            		{  
            			if(getTouchedHolder(x, y) < menuCount && listener!=null)
            			{
            				currentindex = getTouchedHolder(x ,y);
            				listener.onMenuItemReleased(this);
            			}
            			flinger(0, abs(binderOffset)); 
            		} 
            		else flinger(0, abs(binderOffset));             
                isStatic = false;
            	} 
            	else flinger(0, abs(binderOffset)); 
            }
        }
        // Every touch is consumed.
        return true;
	}

	@Override
	public void reset() 
	{
		// Stops any ease, recentres everything and rotates by the first sprite's tag. Rotations
		// keep the cyclic order, so this puts each sprite back at the index equal to its tag.
		dummy.unregisterEntityModifier(band);
		binder.setPosition(midX, midY);
        dummy.setPosition(0, 0);
        offsetter = 0;
        if(menuList.get(0).getTag()!=0)rotate(menuList.get(0).getTag());
        onFocusOffset(holderList, 0);
	}
	
	@Override
	public void attachChild(IEntity pEntity) throws IllegalStateException 
	{
		// While self is set, children go onto this clipped entity itself. Later children go into
		// the background, which is drawn beneath the binder.
		if(self)super.attachChild(pEntity); else background.attachChild(pEntity);  
	}
}
