package com.ibm.clio.chocolate.engine;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;

import java.util.Vector;

public class CreateTableGenerator {
	
   private static final transient boolean debug = false;

   /**
    * These statics are set by generateCreateTableStmts before any table is built. They are shared
    * by all callers and are not safe to use from several threads at once.
    */
   private static String NICKNAME = null;
   private static String ID = null;
   private static String FID = null;
   private static String SCHEMATAG = null;

   /**
    * Generated one line in the create statement
    * @param attribute -- describing one paticular attribute
    * @returns String -- description of this one attribute;
    */
   private static String getCreateTableLine(RelationalAttribute attribute) {
      StringBuffer sb = new StringBuffer ();

      sb.append("\n\t");
      sb.append(attribute.getName() + "\t");
      sb.append(attribute.getTableType());

      // Like getCreateTable, a column whose name contains the nickname anywhere, even at its start,
      // is a key column and gets NOT NULL.
      if(attribute.getName().indexOf(NICKNAME) >= 0) {
         sb.append(" NOT NULL");
      }

      return sb.toString();
   }

   /**
    * Generates the primary or foreign key clause for an ID or FID column
    */
   private static String getCreateTableKeys(RelationalAttribute attribute) {
      StringBuffer sb = new StringBuffer ();

      String name = attribute.getName();

      // A name ending in both ID and FID takes the primary key branch, because ID is tested first.
      if(name.endsWith(ID)) {
         sb.append(",\n\tPRIMARY KEY (" + name + ")");
      }
      else if (name.endsWith(FID)) {
         sb.append(",\n\tFOREIGN KEY (" + name + ") REFERENCES ") ;
         if(SCHEMATAG != null) sb.append(SCHEMATAG + ".");
         // The referenced table name is the column name minus the FID suffix; for example
         // "BOOK_FID" gives "BOOK".
         sb.append(name.substring(0, name.length() - FID.length()));
      }

      return sb.toString();
   }



   /*
    * Given a RelationalTable and MappingState, creates a create table statement
    * containing the attributes that have a correspondence on their target path
    * or contain the nickname; returns the empty string if there are none.
    */
   private static String getCreateTable(RelationalTable relation, ChocMappingState chocMapState) {
      StringBuffer sb = new StringBuffer ();
      StringBuffer keys = new  StringBuffer ();

      String relTable = relation.getName();
      String destPath = "";
      int relAtt = 0;

      // separator line before the header
      for(int i=0; i< (relTable.length() + 39 - destPath.length()); i++) {
         sb.append("-");
      }


      sb.append("\n---- CREATE TABLE STATEMENT FOR *" + relTable + "* ----\n");
      // separator line after the header
      for(int i=0; i< (relTable.length() + 39 - destPath.length()) ; i++) {
         sb.append("-");
      }



      sb.append("\nCREATE TABLE ");
      if(SCHEMATAG != null) sb.append(SCHEMATAG + ".");
      sb.append(relTable + "(");


      for(int j = 0; j < relation.getNumAttributes(); j++) {
         RelationalAttribute relAttribute = relation.getAttribute(j);
         if(chocMapState.containsVCwithTargetPath(relAttribute.getTargetXPath()) 
                 	|| relAttribute.getName().indexOf(NICKNAME) >= 0) {
                sb.append(getCreateTableLine(relAttribute));
                relAtt++;
                sb.append(",");
                //First find the special columns
                if(relAttribute.getName().indexOf(NICKNAME) > -1) {
                		keys.append(getCreateTableKeys( relAttribute));
                }
         }//end if is a specific attributes

      }//end loop to find attributes
      // A table with no mapped or nickname column produces no statement at all.
      if(relAtt == 0) {
         return "";
      } 

      // This removes the comma that follows the last column line; the keys clauses supply their
      // own leading commas.
      sb.deleteCharAt(sb.length() -1);
      sb.append(keys.toString());
      sb.append(")\n\n");

      return sb.toString();
   }
   
 
   /*
    * @param -- reference to chocModel
    * @return  -- the full Clio mapping for create relational tables
    */
   public static String generateCreateTableStmts(ChocModel chocModel) {
      StringBuffer sql = new StringBuffer();

      Vector targetRelations = (Vector) chocModel.getTargetSchema().getTargetRelations();
      Vector chocVCs = chocModel.getChocMapState().getChocolateVCs();

      /* if there are no correspondences*/
      if (chocVCs==null || chocVCs.size()==0) {
         return "";
      }

        NICKNAME = chocModel.getChocOptions().getNickname();
        ID = chocModel.getChocOptions().getID();
        FID = chocModel.getChocOptions().getFID();
        SCHEMATAG = chocModel.getChocOptions().getSchemaTag();


      for (int i=0; i < targetRelations.size(); i++) {
         RelationalTable relation = (RelationalTable) targetRelations.elementAt(i);
         sql.append(getCreateTable(relation, chocModel.getChocMapState()));
      }

      return sql.toString();
   }


}
