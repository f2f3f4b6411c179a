/*
 * Holds the settings for one XML-to-relational conversion: a maximum length, a nickname string,
 * the ID and FID strings, an optional schema tag, an algorithm choice and a counter. The
 * constructor loads the Default constants through setDefaults, clears the schema tag and zeroes
 * the counter. After that, each setter overwrites one value without any check. TypeTranslator
 * reads DefaultMaxLength directly, so its VARCHAR qualifier follows that constant and not any
 * value passed to setMaxLength.
 */
package com.ibm.clio.schemaconverter.xml2relational;

import com.ibm.db2.tools.common.CommonTrace;

public class ConversionOptions{
   private int _maxLength;
   private String _nickname;
   private String _ID;
   private String _FID;   
   private String _schematag;
   private int algorithm;
   private int dummyCounter;

   public static final int FULLNORMALIZATIONALGORITHM = 0;
   public static final int SINGLETABLEALGORITHM = 1;

   public static final int DefaultMaxLength = 48;
   public static final String DefaultNickname = "_NN";
   public static final String DefaultID = "_ID";
   public static final String DefaultFID = "_FID";
   public static final int DefaultAlgorithm = FULLNORMALIZATIONALGORITHM;

   public static final String ARTIFICIALIDLENGTH = "16" ;
   public static final int MAX_ATTRIBUTE_NAME_LENGTH = 30;
   public static final int MAX_NICKNAME_NAME_LENGTH = 128;
   

   public ConversionOptions() {
      CommonTrace trace = null;
      if (CommonTrace.isTrace()) trace = CommonTrace.create("com.ibm.clio.schemaconverter.xml2relational", "ConversionOptions", this,
      "ConversionOptions()", new Object[] {  });
	   setDefaults();
       this.setSchemaTag(null);
       dummyCounter = 0;
       CommonTrace.exit(trace);
   }

   /**
    * Restores the five Default values but leaves the schema tag and the dummy counter untouched,
    * so calling it after use does not reset the counter.
    */
   public void setDefaults()
   {
   	   this._nickname = DefaultNickname;
       this._maxLength = ConversionOptions.DefaultMaxLength;
       this._ID = DefaultID;
       this._FID = DefaultFID;
       this.algorithm = DefaultAlgorithm;
   }

  
   public String getSchemaTag() {
   		return this._schematag;
   }
   public void setSchemaTag(String st) {
   		this._schematag = st;
   }

   public String getNickname() {
   	   return this._nickname;
   }

   public void setNickname(String nickname) {
        this._nickname = nickname;
   }


   public void incrementDummyCounter()
   {
   	   this.dummyCounter++;
   }

   public int getDummyCounter()
   {
      return this.dummyCounter;
   }

   public String getID()
   {
   	   return this._ID;
   }
   public void setID(String ID)
   {
   	   this._ID = ID;
   }

   public String getFID()
   {
   	   return this._FID;
   }
   public void setFID(String FID)
   {
   	   this._FID = FID;
   }
   

   public void setMaxLength(int len){
     this._maxLength = len;
   }

   public int getMaxLength ()
   {
   	   return this._maxLength;
   }

   public int getAlgorithm()
   {
   	   return this.algorithm;
   }

   /**
    * Stores any int, without checking it against FULLNORMALIZATIONALGORITHM (0) or
    * SINGLETABLEALGORITHM (1).
    */
   public void setAlgorithm(int alg)
   {
   	   this.algorithm = alg;
   }

}
