/*
 * Holds static progress data for all stages: best score, the per-stage flags, and per-world counts
 * of open and passed stages. Stage results are stored world by world in blocks of
 * CCMenuSelectStage.defWorldStageNum. initDefault resets everything to a new game. updatePassNum
 * rebuilds the pass counts from m_isPass.
 */
package com.game.SkaterBoy.code;

import com.game.SkaterBoy.Menu.CCMenuSelectStage;

public class CCStageInf
{
    public static final int defWorldStageOpen_Length = 5;
    public static final int defStageInfLength        = 150;
    
    public static final int m_worldStageOpen[]   = new int[defWorldStageOpen_Length]; //每类场景中已经开放的关数
    public static final int m_worldStagePassNum[]= new int[defWorldStageOpen_Length]; //每类场景中已经放通过的各数
    
    public static final int m_bestScore[]        = new int[defStageInfLength];
    public static final boolean m_isAllCup[]     = new boolean[defStageInfLength];
    public static final boolean m_isNoDead[]     = new boolean[defStageInfLength];
    public static final boolean m_isHighScore[]= new boolean[defStageInfLength];
    public static final boolean m_isPass[]       = new boolean[defStageInfLength]; //是否已经通过

    public static final void initDefault()
    {
        for (int i = 0; i < defWorldStageOpen_Length; i++) {
            m_worldStageOpen[i] = 0;
            m_worldStagePassNum[i] = 0;
        }
        // Only world 0 starts with one open stage. The other worlds start with none.
        m_worldStageOpen[0] = 1;

        for (int i = 0; i < defStageInfLength; i++) {
            m_isPass[i] = false;
            m_bestScore[i] = 0;
            m_isAllCup[i] = false;
            m_isNoDead[i] = false;
            m_isHighScore[i] = false;
        }
    }
    
    /**
     * Walks m_isPass block by block, using index i*defWorldStageNum+j. The count is capped at the
     * world's open count and at the block size. Example: three passed stages in a world with two
     * open stages give a count of 2.
     */
    public static final void updatePassNum() {
        int idx = 0;
        // Only the first four of the five world entries are rebuilt, so the fifth pass count keeps
        // its value.
        for (int i = 0; i < 4; i++) {
            m_worldStagePassNum[i] = 0;
            for (int j = 0; j < CCMenuSelectStage.defWorldStageNum; j++) {
                if (m_isPass[idx])
                    m_worldStagePassNum[i]++;
                idx++;
            }
            if (m_worldStagePassNum[i] > m_worldStageOpen[i])
                m_worldStagePassNum[i] = m_worldStageOpen[i];
            if (m_worldStagePassNum[i] > CCMenuSelectStage.defWorldStageNum)
                m_worldStagePassNum[i] = CCMenuSelectStage.defWorldStageNum;
        }
    }
}
