-- Stand-in of the Oracle schema MOAD_ESQ (H2 in Oracle mode), created when the Spring context starts.
-- One table per mapper namespace, named as the namespace without its MOAD_ESQ_ prefix.

CREATE SCHEMA IF NOT EXISTS MOAD_ESQ;

-- Procedure that DBUserDatasourceAdvisor calls on every connection: keeps the user's name in the
-- session variable @MOAD_USUARIO.
CREATE ALIAS IF NOT EXISTS SET_MOAD_CTX AS 'void setMoadCtx(java.sql.Connection con, String usuario) throws java.sql.SQLException {
    java.sql.PreparedStatement ps = con.prepareStatement("SET @MOAD_USUARIO = ?");
    ps.setString(1, usuario);
    ps.execute();
    ps.close();
}';

-- ==== issue 3: audit, accesses, countries, annexes, templates, submission versions, ENI, preferences ====

CREATE TABLE MOAD_ESQ.MOADD_AUDITORIA (
    ID NUMBER(19) PRIMARY KEY
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_AUDITORIA;

-- ==== end of issue 3 ====

-- ==== issue 4 ====

-- ==== end of issue 4 ====

-- ==== issue 5 ====

-- ==== end of issue 5 ====

-- ==== issue 6 ====

CREATE TABLE MOAD_ESQ.MOADD_PERFILES (
    ID NUMBER(19) PRIMARY KEY,
    ID_CONVOCATORIA NUMBER(19),
    DESCRIPCION VARCHAR2(250),
    CD_NOMBRE_TREWA VARCHAR2(50),
    IS_DEFAULT CHAR(1),
    PUBLICO CHAR(1)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_PERFILES;

CREATE TABLE MOAD_ESQ.MOADR_USUARIO_PERFIL (
    ID NUMBER(19) PRIMARY KEY,
    ID_PERFIL NUMBER(19) NOT NULL REFERENCES MOAD_ESQ.MOADD_PERFILES (ID),
    CD_USUARIO VARCHAR2(50),
    ID_USUARIO_CONF_TREWA NUMBER(19)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADR_USUARIO_PERFIL;

CREATE TABLE MOAD_ESQ.MOADD_TIPOSIDENTIFICA (
    ID NUMBER(19) PRIMARY KEY
);

CREATE TABLE MOAD_ESQ.MOADR_TIDENTIFIC_PERF (
    ID NUMBER(19) PRIMARY KEY,
    ID_PERFIL NUMBER(19) NOT NULL REFERENCES MOAD_ESQ.MOADD_PERFILES (ID),
    ID_TIPO_IDENTIFICA NUMBER(19) NOT NULL REFERENCES MOAD_ESQ.MOADD_TIPOSIDENTIFICA (ID)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADR_TIDENTIFIC_PERF;

CREATE TABLE MOAD_ESQ.MOADD_PERFILES_USU (
    ID NUMBER(19) PRIMARY KEY,
    CODIGO VARCHAR2(50)
);

CREATE TABLE MOAD_ESQ.MOADD_PRIVILEGIOS (
    ID NUMBER(19) PRIMARY KEY,
    ID_PERFIL_USU NUMBER(19) NOT NULL REFERENCES MOAD_ESQ.MOADD_PERFILES_USU (ID)
);

CREATE TABLE MOAD_ESQ.MOADR_MOADR_PERFUSU_USU (
    ID NUMBER(19) PRIMARY KEY,
    ID_USUARIO NUMBER(19) NOT NULL,
    ID_PERFIL_USU NUMBER(19) NOT NULL REFERENCES MOAD_ESQ.MOADD_PERFILES_USU (ID)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADR_MOADR_PERFUSU_USU;

-- borrowed from issue 4
CREATE TABLE MOAD_ESQ.MOADD_USUARIOS (
    ID NUMBER(19) PRIMARY KEY,
    CODIGO VARCHAR2(50),
    PUBLICO CHAR(1)
);

-- borrowed from issue 7
CREATE TABLE MOAD_ESQ.MOADD_PROCEDIMIENTOS (
    ID NUMBER(19) PRIMARY KEY,
    CD_SISTEMA_TREWA VARCHAR2(50)
);

-- borrowed from issue 7
CREATE TABLE MOAD_ESQ.MOADD_ORDENES (
    ID NUMBER(19) PRIMARY KEY,
    ID_PROCEDIMIENTO NUMBER(19)
);

-- borrowed from issue 7
CREATE TABLE MOAD_ESQ.MOADD_CONVOCATORIAS (
    ID NUMBER(19) PRIMARY KEY,
    ID_ORDEN NUMBER(19)
);

-- borrowed from issue 8
CREATE TABLE MOAD_ESQ.MOADR_TCERT_PROC_PERF (
    ID NUMBER(19) PRIMARY KEY,
    ID_TIPO_CERTIFICADO NUMBER(19),
    ID_PERFIL NUMBER(19),
    ID_PROCEDIMIENTO NUMBER(19)
);

-- ==== end of issue 6 ====

-- ==== issue 7 ====

-- ==== end of issue 7 ====

-- ==== issue 8 ====

-- ==== end of issue 8 ====

-- ==== issue 9 ====

-- ==== end of issue 9 ====

-- ==== issue 10 ====

-- ==== end of issue 10 ====

-- ==== issue 11 ====

-- ==== end of issue 11 ====

