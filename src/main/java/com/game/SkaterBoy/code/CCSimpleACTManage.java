/*
 * Keeps a fixed pool of short sprite animations that play once, each slot holding a frame array, a
 * position, a depth and timers. Slot numbers are handed out from a circular queue of free indices.
 * addElement takes a slot from the head of the queue. run, called once per tick, advances every
 * live slot and puts finished slots back at the tail. show draws each live slot's current frame
 * through Gbd.canvas.writeSprite.
 */
package com.game.SkaterBoy.code;

import com.rabbit.gbd.Gbd;

public class CCSimpleACTManage
{
    /**
     * Capacity of the pool. Every per-slot array and the free queue have this size.
     */
    final int        m_maxLength;
    
    final boolean[]  m_actAlive;
    final int[][]    m_actArray;
    final int[]      m_actTime;
    final int[]      m_actETMax;
    final int[]      m_actIndex;
    final int[]      m_actIMax;
    final int[]      m_actDepth; 
    final int[]      m_x;
    final int[]      m_y;
    final int[]      m_showMode;
    
    /**
     * Head position of the circular free queue. The free slot numbers sit at positions first to
     * first+length-1, counted modulo m_maxLength.
     */
    int                m_freeQueueFirst;
    int                m_freeQueueLength;
    final int[]        m_freeQueue;
    
    public CCSimpleACTManage(int length)
    {
        m_maxLength = length;
        m_actAlive  = new boolean[m_maxLength];
        m_actArray  = new int[m_maxLength][];
        m_actTime   = new int[m_maxLength];
        m_actETMax  = new int[m_maxLength];
        m_actIndex  = new int[m_maxLength];
        m_actIMax   = new int[m_maxLength];
        m_actDepth  = new int[m_maxLength];
        m_x         = new int[m_maxLength];
        m_y         = new int[m_maxLength];
        m_showMode  = new int[m_maxLength];
        m_freeQueue = new int[m_maxLength];
        
        init();      
    }
    
    /**
     * Marks every slot dead and refills the queue with 0 to m_maxLength-1 in order. Any animations
     * still live are dropped without being drawn.
     */
    public void init()
    {
        m_freeQueueFirst = 0;
        m_freeQueueLength = m_maxLength;
        for(int i=0;i<m_maxLength;i++) {
            m_actAlive[i]     = false;
            m_freeQueue[i] = i;
        }
    }
    
    /**
     * Returns the slot index, or -1 when no slot is free. The frame starts at begIndex and moves
     * up one every eTime calls to run. The slot is freed when the frame reaches iLength, so
     * iLength is an end index into actArray. Example: begIndex 2, iLength 5, eTime 3 shows frames
     * 2, 3 and 4 for three ticks each, and the ninth run frees the slot.
     */
    public final int addElement(int[] actArray, int x, int y, int eTime, 
            int begIndex, int iLength, int depth, int showMode) {
        int i;
        if(m_freeQueueLength>0) {
            i = m_freeQueue[m_freeQueueFirst];
            m_freeQueueFirst++;
            // Wraps the head back to the start of the ring.
            if(m_freeQueueFirst>=m_maxLength) m_freeQueueFirst = 0;
            
            m_freeQueueLength--;
            if(m_freeQueueLength<0) m_freeQueueLength = 0;
            
            m_actAlive[i] = true;
            m_actTime[i]   = 0;
            
            m_actIndex[i]  = begIndex;
            m_actArray[i]  = actArray;
            m_actETMax[i]  = eTime;
            m_actIMax[i]   = iLength;
            m_actDepth[i]  = depth;
            
            m_x[i] = x;
            m_y[i] = y;
            m_showMode[i] = showMode;
        } else i = -1;
        
        return i;
    }
    
    /**
     * Appends i at the tail of the free queue and marks it dead. It expects i to be a live slot,
     * and in this class only run calls it.
     */
    final void elementToFree(int i) 
    {
        int newFreeIndex;
        newFreeIndex = m_freeQueueFirst + m_freeQueueLength;       
        m_actAlive[i] = false;
        // One subtraction is enough, because the head is below m_maxLength and the length is at
        // most m_maxLength.
        if(newFreeIndex>=m_maxLength) newFreeIndex -= m_maxLength;
        m_freeQueue[newFreeIndex] = i;
        m_freeQueueLength++;
    }
    
    public final void run() 
    {
        for(int i=0;i<m_maxLength;i++) {
            if(m_actAlive[i]) {
                m_actTime[i]++;
                // With eTime 0 or 1, the frame advances on every call.
                if(m_actTime[i]>=m_actETMax[i]) {
                    m_actTime[i] = 0;
                    m_actIndex[i]++;
                }
                if(m_actIndex[i]>=m_actIMax[i]) {
                    m_actIndex[i] = 0;
                    elementToFree(i);
                }
            }
        }
    }
    
    /**
     * With showMode 1, x and y are offsets from centreX and centreY. Any other mode treats them as
     * screen coordinates.
     */
    public final void show(final int centreX, final int centreY) {
        for(int i=0;i<m_maxLength;i++) {
            if(m_actAlive[i]) {
                // A negative begIndex draws nothing until run has counted it up to 0, so it works
                // as a start delay.
                if(m_actIndex[i]>=0) {
                    if(m_showMode[i]==1)
                        Gbd.canvas.writeSprite(m_actArray[i][m_actIndex[i]], m_x[i]+centreX, m_y[i]+centreY, m_actDepth[i]);
                    else Gbd.canvas.writeSprite(m_actArray[i][m_actIndex[i]], m_x[i], m_y[i], m_actDepth[i]);
                }
            }
        }    
    }
}
